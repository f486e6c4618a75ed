package attribution

/** A request to register web attribution triggers. */
class WebTriggerRequest
