package unnamed

// Other names the panels and LampCommands use for the IR classes that hold the code.
typealias Command = LampCommands
typealias CollectionUtils = CapacityUtils
typealias LampPresets = InfraredCodes
typealias MorseEncoder = CryptoUtils
typealias BitTableBuilder = SdkUtils
typealias BitPatterns = SdkUtils
