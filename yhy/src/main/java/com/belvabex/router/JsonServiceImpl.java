package com.belvabex.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.belvabex.common.utils.JSONUtils;

import java.lang.reflect.Type;

/**
 * 路由传递对象参数时的序列化（@Autowired 的对象字段由它解析）
 */
@Route(path = "/yhy/service/json")
public class JsonServiceImpl implements SerializationService {

    @Override
    public void init(Context context) {
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return JSONUtils.convertToObject(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return JSONUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return JSONUtils.convertToObject(input, clazz);
    }
}
