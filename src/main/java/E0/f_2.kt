package E0

import app.topics2.Topics

/** A topics manager: [b] fetches the topics for a request. */
abstract class f_2 {
    abstract suspend fun b(request: a_2): Topics
}
