/*
 * Turns appliance commands into infrared pulse patterns and sends them through the Android
 * consumer IR service. Each send method picks an encoder by modelCode, which setModelIndex builds
 * from model and an index, so model must be set before that call; a modelCode that matches no
 * branch takes the else branch. Some models keep state in a shared frame (AppHolder.frame or
 * CapacityUtils.frame) that power and temperature commands rewrite and store back, and getModeName
 * reads it. Every send method except sendSleepMode ends in transmitIr. "27_1" and "37_1" share the
 * same bit strings throughout but feed them to different encoders.
 */
package unnamed

import android.content.Context
import android.hardware.ConsumerIrManager
import com.jallenia.screen.bean.LampBean

object LampCommands {
    /**
     * Looked up once, when LampCommands is first touched, from AppGlobals.application, so that
     * application must be available by then.
     */
    @JvmField
    val irService: Any? = AppGlobals.application.getSystemService(Context.CONSUMER_IR_SERVICE)

    /**
     * Prefix that setModelIndex joins with an index to form modelCode; localBrandId reads and
     * writes it.
     */
    @JvmStatic
    var model = ""

    /**
     * Drives every send method's when. For example, model "97" with index 2 gives "97_2".
     */
    @JvmStatic
    var modelCode = ""

    /**
     * 发射红外指令
     */
    @JvmStatic
    fun transmitIr(pattern: IntArray) {
        // pattern goes unchanged to ConsumerIrManager.transmit, which reads it as alternating on
        // and off durations in microseconds. If the service is missing or the device has no
        // emitter, the call returns without sending.
        com.didichuxing.doraemonkit.util.b.c("红外指令=${pattern.joinToString(",")}")
        // 获取 ConsumerIrManager
        val irManager = irService as ConsumerIrManager?
        if (irManager?.hasIrEmitter() == true) {
            // 发送载频为 38kHz 的红外信号
            val frequency = 38000 // 载频为 38kHz
            // 使用 ConsumerIrManager 发送红外信号
            irManager.transmit(frequency, pattern)
        }
    }

    /**
     * Patterns come ready-made from InfraredCodes, not from a bit encoder; e.g. orderType 3 sends
     * entry 3 on "182_1" but entry 5 on "97_1".
     */
    @JvmStatic
    fun sendModeCode(orderType: Int) {
        // Only "182_1" honours orderType; every other model always sends preset 5.
        val data = if (modelCode == "182_1") {
            InfraredCodes.findInfraredData(orderType)
        } else {
            InfraredCodes.findInfraredData(5)
        }
        transmitIr(data)
    }

    /**
     * Both branches call findInfraredData(orderType), so every model sends the same lookup;
     * sendNumber routes here.
     */
    @JvmStatic
    fun sendFanLevel(orderType: Int) {
        val data = if (modelCode == "182_1") {
            InfraredCodes.findInfraredData(orderType)
        } else {
            InfraredCodes.findInfraredData(orderType)
        }
        transmitIr(data)
    }

    /**
     * Every model sends InfraredCodes entry 10. The no-argument sendPower routes here, unlike
     * sendPower(Boolean), which edits a frame.
     */
    @JvmStatic
    fun sendOff() {
        val data = if (modelCode == "182_1") {
            InfraredCodes.findInfraredData(10)
        } else {
            InfraredCodes.findInfraredData(10)
        }
        transmitIr(data)
    }


    /**
     * Overwrites modelCode only. With model still empty, index 1 gives "_1", which matches no
     * model branch.
     */
    @JvmStatic
    fun setModelIndex(index: Int) {
        modelCode = "${model}_$index"
    }

    /**
     * Puts "1" or "0" at position 4 of the model's frame and assigns the returned frame back
     * before encoding, so later frame-based commands start from it; e.g. isOn=false on "97_1"
     * writes "0" into AppHolder.frame.
     */
    @JvmStatic
    fun sendPower(isOn: Boolean) {
        val value = if (isOn) "1" else "0"
        val data = when {
            modelCode == "97_1" -> {
                AppHolder.frame = AppHolder.withBits(4, value, AppHolder.frame)
                AppHolder.encode(AppHolder.frame)
            }
            // Only "97_2" uses the CapacityUtils frame; every other model shares the AppHolder
            // frame.
            modelCode == "97_2" -> {
                CapacityUtils.frame = CapacityUtils.withBits(4, value, CapacityUtils.frame)
                CapacityUtils.encode(CapacityUtils.frame)
            }
            else -> {
                AppHolder.frame = AppHolder.withBits(4, value, AppHolder.frame)
                AppHolder.encode(AppHolder.frame)
            }
        }
        transmitIr(data)
    }

    @JvmStatic
    fun sendTemperature(direction: Int) {
        // 1 raises the temperature field (bits 9 to 12) one degree, any other value lowers it: the
        // step sendTemperatureStep sends.
        sendTemperatureStep(direction)
    }

    /**
     * Maps levels 1 to 4 to a per-model code: "52_1" picks a stored AppHolder code, and the others
     * pass an eight-character bit string to that model's encoder, with "2_1" and unknown models
     * sharing the same strings. Any value outside 1 to 4 sends the level 1 code; e.g. value 0 on
     * "17_1" encodes "00110000".
     */
    @JvmStatic
    fun sendTempCode(value: Int) {
        val payload = when (modelCode) {
            "52_1" -> when (value) {
                2 -> AppHolder.tempCode2
                3 -> AppHolder.tempCode3
                4 -> AppHolder.tempCode4
                else -> AppHolder.tempCode1
            }
            "2_1" -> StringUtils.buildSignal(
                when (value) {
                    1 -> "00101000"
                    2 -> "10101000"
                    3 -> "01001000"
                    4 -> "11001000"
                    else -> "00101000"
                }
            )
            "17_1" -> CryptoUtils.encodeNec(
                when (value) {
                    1 -> "00110000"
                    2 -> "00001000"
                    3 -> "00011000"
                    4 -> "00111000"
                    else -> "00110000"
                }
            )
            "27_1" -> SdkUtils.buildBitTable(
                when (value) {
                    1 -> "11011000"
                    2 -> "01011000"
                    3 -> "10011000"
                    4 -> "00011000"
                    else -> "11011000"
                }
            )
            "37_1" -> CapacityUtils.encodeBits(
                when (value) {
                    1 -> "11011000"
                    2 -> "01011000"
                    3 -> "10011000"
                    4 -> "00011000"
                    else -> "11011000"
                }
            )
            else -> StringUtils.buildSignal(
                when (value) {
                    1 -> "00101000"
                    2 -> "10101000"
                    3 -> "01001000"
                    4 -> "11001000"
                    else -> "00101000"
                }
            )
        }
        transmitIr(payload)
    }


    /**
     * Only "97_2" works out the mode itself from CapacityUtils.frame; "97_1" and every other model
     * return AppHolder.modeName().
     */
    @JvmStatic
    fun getModeName(): String {
        return when (modelCode) {
            "97_1" -> AppHolder.modeName()
            "97_2" -> {
                var mode = ""
                var index = 0
                do {
                    // Index 0, 1 and 2 read frame elements 3, 5 and 7. Each one equal to 1660
                    // appends "1", otherwise "0", building the string left to right.
                    val isOn = CapacityUtils.frame[(index + 1) * 2 + 1] == 1660
                    mode += if (isOn) "1" else "0"
                    index++
                } while (index < 3)
                // Four patterns name a mode. Any other, such as "000", "011" or "111", gives the
                // last label; e.g. only element 7 matching gives "001", the first label.
                when (mode) {
                    "001" -> "制热"
                    "010" -> "加湿"
                    "100" -> "制冷"
                    "110" -> "送风"
                    else -> "自动"
                }
            }
            else -> AppHolder.modeName()
        }
    }

    @JvmStatic
    fun sendWindCode(value: Int) {
        // Levels 0 to 4 are expected; other values fall back to level 0, except "2_1" and the
        // default, which pass the value straight to buildModeSignal.
        val payload = when (modelCode) {
            "52_1" -> {
                // "52_1" sends stored AppHolder codes, while "17_1", "27_1" and "37_1" encode
                // eight-character strings.
                when (value) {
                    0 -> AppHolder.windCode0
                    1 -> AppHolder.windCode1
                    2 -> AppHolder.windCode2
                    3 -> AppHolder.windCode3
                    4 -> AppHolder.windCode4
                    else -> AppHolder.windCode0
                }
            }
            "2_1" -> {
                StringUtils.buildModeSignal(value)
            }
            "17_1" -> {
                CryptoUtils.encodeNec(
                    when (value) {
                        0 -> "01010000"
                        1 -> "11010000"
                        2 -> "11110000"
                        3 -> "10010010"
                        4 -> "01010010"
                        else -> "01010000"
                    }
                )
            }
            "27_1" -> {
                SdkUtils.buildBitTable(
                    when (value) {
                        0 -> "00010110"
                        1 -> "00100110"
                        2 -> "01100110"
                        3 -> "10100110"
                        4 -> "11100110"
                        else -> "00010110"
                    }
                )
            }
            "37_1" -> {
                CapacityUtils.encodeBits(
                    when (value) {
                        0 -> "00010110"
                        1 -> "00100110"
                        2 -> "01100110"
                        3 -> "10100110"
                        4 -> "11100110"
                        else -> "00010110"
                    }
                )
            }
            else ->{
                StringUtils.buildModeSignal(value)
            }
        }
        transmitIr(payload)
    }

    /**
     * Only "97_2" edits a stored frame here. "97_1" and unknown models get their code from
     * AppHolder.temperatureStepCode(value), and sendTemperature routes here unchanged.
     */
    @JvmStatic
    fun sendTemperatureStep(value: Int) {
        val payload = when (modelCode) {
            "97_1" -> AppHolder.temperatureStepCode(value)
            "97_2" -> {
                // Reads the current 4 bits at position 9, converts value with them and writes the
                // result back at position 9, so the frame keeps the new temperature.
                CapacityUtils.frame = CapacityUtils.withBits(
                    9,
                    AppHolder.toBits(value, CapacityUtils.readBits(9, 4)),
                    CapacityUtils.frame
                )
                CapacityUtils.encode(CapacityUtils.frame)
            }
            else -> AppHolder.temperatureStepCode(value)
        }
        transmitIr(payload)
    }

    /**
     * "182_1" to "182_3" and "202_1" each search their own order list for an entry whose orderType
     * equals value; other models use DefaultIrCodes.codeFor. A value missing from the list makes
     * findOrder return an empty pattern, which is still handed to transmitIr.
     */
    @JvmStatic
    fun sendOrderCode(value: Int) {
        val payload = when (modelCode) {
            "182_1" -> {
                findOrder(OrderListA.orders, value)
            }
            "182_2" -> {
                findOrder(OrderListB.orders, value)
            }
            "182_3" -> {
                findOrder(OrderListC.orders, value)
            }
            "202_1" -> {
                findOrder(LampOrderList.orders, value)
            }
            else -> DefaultIrCodes.codeFor(value) // 默认处理
        }
        transmitIr(payload)

    }

    /**
     * Levels 1 to 9 have entries. For "52_1", "17_1", "27_1" and "37_1" any other value, 0
     * included, sends a separate fallback code rather than a level's code; e.g. 0 on "27_1"
     * encodes "10010000". "2_1" and unknown models pass value straight to buildKeySignal.
     */
    @JvmStatic
    fun sendSpeedCode(value: Int) {
        val payload = when (modelCode) {
            "52_1" -> when (value) {
                1 -> AppHolder.speedCode1
                2 -> AppHolder.speedCode2
                3 -> AppHolder.speedCode3
                4 -> AppHolder.speedCode4
                5 -> AppHolder.speedCode5
                6 -> AppHolder.speedCode6
                7 -> AppHolder.speedCode7
                8 -> AppHolder.speedCode8
                9 -> AppHolder.speedCode9
                else -> AppHolder.speedCodeDefault
            }
            "2_1" -> {
                StringUtils.buildKeySignal(value)
            }
            "17_1" -> {
                CryptoUtils.encodeNec(
                    when (value) {
                        1 -> "10101000"
                        2 -> "01101000"
                        3 -> "11101000"
                        4 -> "10011000"
                        5 -> "01011000"
                        6 -> "11011000"
                        7 -> "10111000"
                        8 -> "01111000"
                        9 -> "11111000"
                        else -> "10000010"
                    }
                )
            }
            "27_1" -> {
                SdkUtils.buildBitTable(
                    when (value) {
                        1 -> "00000000"
                        2 -> "10000000"
                        3 -> "01000000"
                        4 -> "11000000"
                        5 -> "00100000"
                        6 -> "10100000"
                        7 -> "01100000"
                        8 -> "11100000"
                        9 -> "00010000"
                        else -> "10010000"
                    }
                )
            }
            "37_1" -> {
                CapacityUtils.encodeBits(
                    when (value) {
                        1 -> "00000000"
                        2 -> "10000000"
                        3 -> "01000000"
                        4 -> "11000000"
                        5 -> "00100000"
                        6 -> "10100000"
                        7 -> "01100000"
                        8 -> "11100000"
                        9 -> "00010000"
                        else -> "10010000"
                    }
                )
            }
            else ->{
                StringUtils.buildKeySignal(value)
            }
        }
        transmitIr(payload)
    }

    /**
     * On "97_1" the code is built from AppHolder.frame with "1" at position 7, then "1" at
     * position 37 for timerType 1 or position 41 for any other type. That edited frame is only
     * encoded, never assigned back to AppHolder.frame. Every other model, "97_2" included, calls
     * CapacityUtils.timerCode(timerType, "1").
     */
    @JvmStatic
    fun sendTimer(timerType: Int) {
        val payload = when (modelCode) {
            "97_1" -> {
                val order = "1"
                val base = AppHolder.withBits(7, "1", AppHolder.frame)
                AppHolder.encode(
                    when (timerType) {
                        1 -> AppHolder.withBits(37, order, base)
                        else -> AppHolder.withBits(41, order, base)
                    }
                )
            }
            "97_2" -> CapacityUtils.timerCode(timerType, "1")
            else -> CapacityUtils.timerCode(timerType, "1")
        }
        transmitIr(payload)
    }

    /**
     * Positions 0 to 3 have codes, and every model sends the position 1 code for any other value;
     * e.g. 7 on "17_1" encodes "01010000". "2_1" and unknown models share one table.
     */
    @JvmStatic
    fun sendSwingCode(value: Int) {
        val payload = when (modelCode) {
            "52_1" -> when (value) {
                0 -> AppHolder.swingCode0
                1 -> AppHolder.swingCode1
                2 -> AppHolder.swingCode2
                3 -> AppHolder.swingCode3
                else -> AppHolder.swingCode1
            }

            "2_1" -> {
                StringUtils.buildSignal(
                    when (value) {
                        0 -> "11110000"
                        1 -> "10001000"
                        2 -> "10000110"
                        3 -> "10110000"
                        else -> "10001000"
                    }
                )
            }

            "17_1" -> {
                CryptoUtils.encodeNec(
                    when (value) {
                        0 -> "11110000"
                        1 -> "01010000"
                        2 -> "10000110"
                        3 -> "00100000"
                        else -> "01010000"
                    }
                )
            }
            "27_1" -> {
                SdkUtils.buildBitTable(
                    when (value) {
                        0 -> "11110000"
                        1 -> "00111000"
                        2 -> "10111000"
                        3 -> "00110000"
                        else -> "00111000"
                    }
                )
            }
            "37_1" -> {
                CapacityUtils.encodeBits(
                    when (value) {
                        0 -> "11110000"
                        1 -> "00111000"
                        2 -> "10111000"
                        3 -> "00110000"
                        else -> "00111000"
                    }
                )
            }

            else -> {
                StringUtils.buildSignal(
                    when (value) {
                        0 -> "11110000"
                        1 -> "10001000"
                        2 -> "10000110"
                        3 -> "10110000"
                        else -> "10001000"
                    }
                )
            }
        }
        transmitIr(payload)
    }

    // The names the panels call these members by.
    @JvmStatic
    var localBrandId: String
        get() = model
        set(value) { model = value }

    /**
     * Reads and writes modelCode directly. Assigning it skips setModelIndex, so the value must
     * already have the "model_index" form to reach a model branch.
     */
    @JvmStatic
    var deviceId: String
        get() = modelCode
        set(value) { modelCode = value }

    /**
     * Returns modelCode, the same value as deviceId; the mode label comes from getModeText.
     */
    @JvmStatic
    val currentMode: String get() = modelCode

    /**
     * The same untyped object as irService; transmitIr does the cast.
     */
    @JvmStatic
    val irManager: Any? get() = irService

    /**
     * sendCode and sendCommand both send a raw pattern unchanged through transmitIr.
     */
    @JvmStatic
    fun sendCode(pattern: IntArray) = transmitIr(pattern)

    @JvmStatic
    fun sendCommand(pattern: IntArray) = transmitIr(pattern)

    @JvmStatic
    fun getModeText(): String = getModeName()

    /**
     * Routes to sendTimer, so direction is read as a timer type: on "97_1", 1 sets position 37 and
     * anything else sets position 41.
     */
    @JvmStatic
    fun sendDirection(direction: Int) = sendTimer(direction)

    /**
     * Routes to sendSwingCode, where index 0 to 3 choose a swing code.
     */
    @JvmStatic
    fun sendSource(index: Int) = sendSwingCode(index)

    /**
     * Routes to sendWindCode, with index used as the wind level.
     */
    @JvmStatic
    fun sendChannel(index: Int) = sendWindCode(index)

    /**
     * Routes to sendTempCode, where index 1 to 4 choose a temperature code.
     */
    @JvmStatic
    fun sendVolume(index: Int) = sendTempCode(index)

    /**
     * Routes to sendOrderCode, which searches the model's order list.
     */
    @JvmStatic
    fun sendKey(orderType: Int) = sendOrderCode(orderType)

    /**
     * Keeps no state: every call sends the off code from sendOff, never an on code.
     */
    @JvmStatic
    fun sendPower() = sendOff()

    /**
     * Routes to sendFanLevel, which looks number up in InfraredCodes for every model.
     */
    @JvmStatic
    fun sendNumber(number: Int) = sendFanLevel(number)

    /**
     * Sleep start (2) sets the sleep bit, bit 8 of the air-conditioner frame, anything else clears
     * it; the frame keeps the new state.
     */
    @JvmStatic
    fun sendSleepMode(mode: Int) = AirFrame.send(8, if (mode == 2) "1" else "0")

    /**
     * Linear scan that returns the first entry with a matching orderType, so a later duplicate is
     * never sent. An empty list or no match gives a zero-length array.
     */
    private fun findOrder(list: List<LampBean>, orderType: Int): IntArray {
        for (item in list) {
            if (item.orderType == orderType) {
                return item.infraredData
            }
        }
        return IntArray(0) // 未找到时返回空数组
    }
}
