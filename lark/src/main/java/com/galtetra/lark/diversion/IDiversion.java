/*
 * Callback that receives the update data when the diversion image is tapped.
 */
package com.galtetra.lark.diversion;

public interface IDiversion {
    void onClick(RespUpdateBean mRespUpdateBean);
}
