package attribution

/** A request to delete measurement registrations. */
class DeleteRequest
