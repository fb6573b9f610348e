package com.galtetra.core.statistics;

/**
 * Outcome of a post: success, or failure with an error message.
 */
interface IPostMessageCallback {
    void onPostSuccess();
    void onPostFailed(String message);
}
