package attribution

/** A request to register web attribution sources. */
class WebSourceRequest
