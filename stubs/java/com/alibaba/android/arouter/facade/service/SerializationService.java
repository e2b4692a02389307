// Stand-in for ARouter (com.alibaba.android.arouter): the JSON service the Autowired classes ask for
// with ARouter.navigation(SerializationService.class). Not the real library.
package com.alibaba.android.arouter.facade.service;

import java.lang.reflect.Type;

public interface SerializationService {
    <T> T parseObject(String input, Type clazz);

    String object2Json(Object instance);
}
