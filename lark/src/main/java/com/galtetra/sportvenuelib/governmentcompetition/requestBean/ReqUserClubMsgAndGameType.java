/*
 * Parameterless request for the user club message and game type endpoint. The annotation alone
 * supplies the path and names RespUserClubMsgAndGameTypeEntity as the reply type.
 */
package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespUserClubMsgAndGameTypeEntity;

@HttpReqParam(protocal = "api/stadium/clubGameEvent/userClubMsgAndGameType", responseType = RespUserClubMsgAndGameTypeEntity.class)
public class ReqUserClubMsgAndGameType {


}
