/*
 * Holds compile-time string keys, numeric settings and the database name in a companion object,
 * read as Constants.NAME.
 */
package com.lanrivio.cis.utility

class Constants {
    companion object {
        const val WORK_DURATION_KEY = "com.lanrivio.cis.WORK_DURATION_KEY"
        const val MESSENGER_INTENT_KEY = "com.lanrivio.cis.MESSENGER_INTENT_KEY"
        const val LIST_SCROLLING = 12
        const val LIMIT = 12
        const val OFFSET = 12
        const val START_ZERO_VALUE = "0"
        const val DATABASE_NAME = "cislauncher_db"
    }
}
