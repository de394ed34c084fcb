package com.fenronor.jedai.lambda.models

/**
 * An event handed to a campaign script; JsEventConverter turns each kind into the script's object.
 */
interface LambdaJemaEvent
