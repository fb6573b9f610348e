package com.galtetra.sportvenuelib.governmentcompetition.requestBean;

import com.galtetra.core.http.annotation.HttpReqParam;
import com.galtetra.sportvenuelib.governmentcompetition.entity.RespClubGameQueryConfigEntity;

/**
 * 获取完赛赛事信息查询配置
 */
@HttpReqParam(protocal = "api/stadium/clubGameEvent/cludGameQueryConfig", responseType = RespClubGameQueryConfigEntity.class)
public class ReqCludGameQueryConfig {


}
