package com.google.firebase.annotations.concurrent

// Stand-in for Firebase's @Lightweight executor qualifier.
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION)
annotation class Lightweight
