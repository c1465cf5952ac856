package com.veltefen.idocr.sdk;

/**
 * The ID-OCR SDK's network client.
 */
public class NetworkClient {
}
