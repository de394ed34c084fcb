/*
 * One finish-screen block of a survey: header, text, image, button and style.
 */
package com.altevik.android.domain.model

data class SurveyFinishDescrtiptionModel(
    val buttonLabel:String?,
    val buttonUrl:String?,
    val header:String?,
    val text:String?,
    val image:String?,
    val rowStyle:String?
)
