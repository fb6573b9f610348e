package com.belvabex.network.req.log;

import com.belvabex.network.annotations.Param;
import com.belvabex.network.annotations.Req;
import com.belvabex.network.req.BaseRequest;

import java.util.List;

/**
 * 日志上传：logs 为事件列表，其余为设备与应用的公共参数（YhyLogFormBody 填入）
 */
@Req(name = "log.upload")
public class LogUploadReq extends BaseRequest {
    @Param(ignore = true)
    private List<LogInfo> logs;

    private String _domainId;
    private String _dm;
    private String _idfa;
    private String _idfv;
    private String _imei;
    private String _mac;
    private String _sv;

    public LogUploadReq(List<LogInfo> logs) {
        this.logs = logs;
    }

    public List<LogInfo> getLogs() {
        return logs;
    }

    public String get_domainId() {
        return _domainId;
    }

    public void set_domainId(String _domainId) {
        this._domainId = _domainId;
    }

    public String get_dm() {
        return _dm;
    }

    public void set_dm(String _dm) {
        this._dm = _dm;
    }

    public String get_idfa() {
        return _idfa;
    }

    public void set_idfa(String _idfa) {
        this._idfa = _idfa;
    }

    public String get_idfv() {
        return _idfv;
    }

    public void set_idfv(String _idfv) {
        this._idfv = _idfv;
    }

    public String get_imei() {
        return _imei;
    }

    public void set_imei(String _imei) {
        this._imei = _imei;
    }

    public String get_mac() {
        return _mac;
    }

    public void set_mac(String _mac) {
        this._mac = _mac;
    }

    public String get_sv() {
        return _sv;
    }

    public void set_sv(String _sv) {
        this._sv = _sv;
    }
}
