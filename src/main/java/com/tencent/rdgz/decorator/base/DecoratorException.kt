package com.tencent.rdgz.decorator.base

/** A JS method of the document editor page that could not be carried out. */
class DecoratorException(message: String?) : Exception(message)
