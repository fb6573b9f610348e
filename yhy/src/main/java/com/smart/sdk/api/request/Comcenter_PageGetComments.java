package com.smart.sdk.api.request;

import com.smart.sdk.api.resp.Api_COMCENTER_CommentInfoList;
import com.smart.sdk.api.resp.Api_COMCENTER_PageInfo;
import com.smart.sdk.client.BaseRequest;
import com.smart.sdk.client.LocalException;

import org.json.JSONObject;

/**
 * 分页查询评论列表
 * comcenter.pageGetComments 的API参数说明
 * 参数列表：
 * 序号 参数名 参数名称 参数类型、格式 必填 备注 
 * 1 subjectId 评论主体ID long 是 
 * 2 outType 评论主体类型 String 是 
 * 3 pageInfo 输入分页参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo 是 
 */
public class Comcenter_PageGetComments extends BaseRequest<Api_COMCENTER_CommentInfoList> {

	/**
	 * 构造函数
	 *
	 * @param  subjectId 评论主体ID long
	 * @param  outType 评论主体类型 String
	 * @param  pageInfo 输入分页参数 com.smart.sdk.api.resp.Api_COMCENTER_PageInfo
	 */
	public Comcenter_PageGetComments(long subjectId, String outType, Api_COMCENTER_PageInfo pageInfo){
		// Built with 256 as the second base-class argument, unlike the 0 and 8192 used by sibling
		// requests.
		super("comcenter.pageGetComments", 256);
		try {
			// subjectId goes as decimal text, e.g. 55 becomes "55". outType is put as given.
			params.put("subjectId", String.valueOf(subjectId));
			params.put("outType", outType);
 			// A null pageInfo throws here, surfacing as LocalException SERIALIZE_ERROR, code 1020.
 			params.put("pageInfo", pageInfo.serialize().toString());
		} catch (Exception e) {
			throw new LocalException(e, "SERIALIZE_ERROR", 1020);
		}
	}
    // 可选:对原始数据做一些错误处理 例如 token 失效 做自动刷新
	public int handleError(){       
		if(response.code == 5000001){

		}
		return response.code;
	}
	@Override
	protected Api_COMCENTER_CommentInfoList getResult(JSONObject result) {
		try{
			return Api_COMCENTER_CommentInfoList.deserialize(result);
		}catch(Exception e){
			logger.error(e, "Api_COMCENTER_CommentInfoList deserialize failed.");
		}
		// Null only after a logged deserialize failure.
		return null; 
	}

}
