package com.tencent.wework.flutter.model.proto

/** An API that a Flutter page calls over its channels; the host registers it through its `Register.setup`. */
interface IFlutterApi
