// Stand-in for ARouter (com.alibaba.android.arouter): the JSON service the Autowired classes ask for
// with ARouter.navigation(SerializationService.class). Not the real library.
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
