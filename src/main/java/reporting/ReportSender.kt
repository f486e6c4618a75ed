package reporting

/** Sends crash reports through transport. */
class ReportSender(@JvmField val transport: Transport) {
    /** A transport bound to its context. */
    class Transport(@JvmField val context: Any?)
}
