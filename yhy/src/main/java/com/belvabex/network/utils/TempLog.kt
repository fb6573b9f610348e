/*
 * When the environment is not online, each call appends a line to a text file on external storage,
 * stamped with the date and the process id.
 */
package com.belvabex.network.utils

import android.os.Process
import com.belvabex.common.base.YHYBaseApplication
import java.io.File
import java.io.IOException
import java.util.Date

class TempLog {
	companion object {
		@Throws(IOException::class)
		fun log(log: String) {
			val instance = YHYBaseApplication.getInstance()
			val yhyEnvironment = instance.yhyEnvironment
			if (!yhyEnvironment.isOnline) {
				val file = File("/sdcard/log.txt")

				if (file.exists()) {
					file.createNewFile()
				}
				try {
					file.appendText("web log --- ${Date()} (process id : ${Process.myPid()}) ----> $log\r\n")
				} catch (e: Exception) {
					e.printStackTrace()
				}
			}
		}
	}
}
