package com.solvarel.dmvno_domain.entities.hub

import java.io.Serializable

/**
 * Вид/обертка контейнера и подобностей для отработки соответвующего вью контейнера
 */
data class YoContainerSdk(
    /**
     * Временные отметки [YoDateTimer.endedDate], [YoDateTimer.startedDate], [YoDateTimer.activatedDate] для отработки таймеров
     */
    val dateTimer: YoDateTimer,
    val id: String,
    val isViewed: Boolean,
    /**
     * Контент, содержащийся в контейнере
     */
    val module: YoModuleSdk
) : Serializable
