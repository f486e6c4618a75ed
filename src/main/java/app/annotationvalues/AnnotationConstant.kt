package app.annotationvalues

import app.annotationinfo.AnnotationInfo

/** An annotation used as an argument value. */
class AnnotationConstant(val value: AnnotationInfo)
