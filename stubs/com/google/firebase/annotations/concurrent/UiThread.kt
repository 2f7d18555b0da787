package com.google.firebase.annotations.concurrent

// Stand-in for Firebase's @UiThread executor qualifier.
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class UiThread
