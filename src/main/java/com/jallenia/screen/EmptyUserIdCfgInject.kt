/*
 * Supplies an empty user ID to the ad configuration for any context.
 */
package com.jallenia.screen

import android.content.Context
import com.jallenia.ad.config.AdCfgInject

class EmptyUserIdCfgInject : AdCfgInject {
    override fun getUserId(ctx: Context): String {
        return ""
    }

}
