/*
 * Intent extra key constants for crash reporting; BugReportActivity reads STACKTRACE from its
 * launching intent.
 */
package com.lorvevik.yhy.crash;

public interface ErrorKeys {
    String STACKTRACE = "fbreader.stacktrace";
    String MESSAGE = "fbreader.message";
    String FILE_PATH = "fbreader.filePath";
}
