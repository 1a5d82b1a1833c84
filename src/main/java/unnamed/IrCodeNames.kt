package unnamed

// The other name the panels use for LampCommands.
typealias Command = LampCommands
