package E0

// The topics request the futures wrapper takes.
typealias a_2 = app.topics2.TopicsRequest
