package com.belvabex.network.resp.cart

class SelectCartAmountResp {
    var amount: Long = 0
}
