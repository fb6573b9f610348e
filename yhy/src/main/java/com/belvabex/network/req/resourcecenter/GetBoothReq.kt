/*
 * Request tagged resourcecenter.getBooth that copies the chosen BoothType's code into boothCode
 * and reads envType from the application singleton at construction.
 */
package com.belvabex.network.req.resourcecenter

import com.belvabex.common.base.YHYBaseApplication
import com.belvabex.network.annotations.Req
import com.belvabex.network.req.BaseRequest

@Req(name = "resourcecenter.getBooth")
class GetBoothReq(bc:GetBoothReq.BoothType):BaseRequest(){
    var boothCode:String= bc.boothCode
    init {
        securityType = 0
    }
    /**
     * Read once when the request is built, so the application instance must already exist by then.
     */
    var envType:Int =YHYBaseApplication.getInstance().yhyEnvironment.getEnvType()



    enum class BoothType(val boothCode: String){

        JX_HOME_AD("JX_HOME_AD"),
        JX_SQUARE_AD("JX_SQUARE_AD");

        override fun toString(): String {
            return boothCode
        }
    }
}
