package com.tencent.wework.common.model;

/** The decryption data of an encrypted image. */
public class ImageEncryptPack {
}
