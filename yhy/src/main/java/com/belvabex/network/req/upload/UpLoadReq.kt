/*
 * Pairs a list of resources with one mime type, outside BaseRequest.
 */
package com.belvabex.network.req.upload

class UpLoadReq constructor(var resourceList: List<String>,var mimeType : String) {
}
