package com.jallenia.startover_lib.taskchain

/** The steps of the start-up task chain: three interstitials and two steps the host screen shows. */
enum class TaskType {
    /**
     * The entries' order sets their ordinals and the order of values().
     */
    INTERSTITIAL_1,
    INTERSTITIAL_2,
    INTERSTITIAL_3,
    CUSTOM_1,
    PRIVACY
}
