/*
 * Holds a notification's title, content and date, each defaulting to empty.
 */
package com.melbelio.entities

class MyNotification {
    @JvmField var title = ""
    @JvmField var content = ""
    @JvmField var date = ""
}
