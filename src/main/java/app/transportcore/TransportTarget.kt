package app.transportcore

typealias TransportTarget = transport.runtime.TransportTarget
