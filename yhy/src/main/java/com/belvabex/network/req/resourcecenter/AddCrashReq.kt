/*
 * Request tagged resourcecenter.addCrash whose payload is the crashList string, with securityType
 * 0.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

import java.util.ArrayList

@Req(name = "resourcecenter.addCrash")
class AddCrashReq(var crashList:String): BaseRequest(){
    init {
        securityType = 0
    }


    class CrashList{
        var crashList:ArrayList<Crash>?=null
    }

    /**
     * Every field is nullable and starts null, so a Crash built without setting them carries no
     * values.
     */
    class Crash {
            var appVersion: String? = null
            var channel: String? = null
            var crashTime: Long? = null
            var errorMsg: String? = null
            var phoneModel: String? = null
            var platform: String? = null
            var systemVersion: String? = null
    }
}
