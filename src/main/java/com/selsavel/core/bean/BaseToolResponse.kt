package com.selsavel.core.bean

import java.io.Serializable

class BaseToolResponse {

    /**
     * A notification to show: the title and the text.
     */
    data class NotificationMsg(
        var targetName: String = "",
        var content: String = ""
    ) : Serializable
}
