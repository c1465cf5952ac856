package com.veltefen.idocr.sdk.Companion;

/**
 * The ID-OCR SDK's network client.
 */
public class NetworkClient {
}
