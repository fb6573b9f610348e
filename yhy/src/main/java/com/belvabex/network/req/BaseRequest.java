package com.belvabex.network.req;

import com.belvabex.network.annotations.Req;
import com.belvabex.network.utils.SecurityType;

/**
 * 请求的基类：子类用 {@link Req} 标明接口方法名，字段即请求参数。
 * 以 _ 开头的公共参数由 YhyFormBody 在发送前填入，再由 sign() 签名。
 */
public class BaseRequest {
    private transient int securityType = SecurityType.None;

    private String _aid;
    private String _ch;
    private String _domid;
    private String _vc;
    private String _did;
    private String _session;
    private String _cip;
    private String _lat;
    private String _lng;
    private String _env;

    /**
     * 接口方法名，取自类上的 @Req
     */
    public String getMethodName() {
        Req req = getClass().getAnnotation(Req.class);
        return req == null ? null : req.name();
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public String get_aid() {
        return _aid;
    }

    public void set_aid(String _aid) {
        this._aid = _aid;
    }

    public String get_ch() {
        return _ch;
    }

    public void set_ch(String _ch) {
        this._ch = _ch;
    }

    public String get_domid() {
        return _domid;
    }

    public void set_domid(String _domid) {
        this._domid = _domid;
    }

    public String get_vc() {
        return _vc;
    }

    public void set_vc(String _vc) {
        this._vc = _vc;
    }

    public String get_did() {
        return _did;
    }

    public void set_did(String _did) {
        this._did = _did;
    }

    public String get_session() {
        return _session;
    }

    public void set_session(String _session) {
        this._session = _session;
    }

    public String get_cip() {
        return _cip;
    }

    public void set_cip(String _cip) {
        this._cip = _cip;
    }

    public String get_lat() {
        return _lat;
    }

    public void set_lat(String _lat) {
        this._lat = _lat;
    }

    public String get_lng() {
        return _lng;
    }

    public void set_lng(String _lng) {
        this._lng = _lng;
    }

    public String get_env() {
        return _env;
    }

    public void set_env(String _env) {
        this._env = _env;
    }
}
