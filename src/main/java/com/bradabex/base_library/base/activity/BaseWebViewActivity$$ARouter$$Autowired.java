/*
 * Fills BaseWebViewActivity's public url and title fields from the launching intent's extras under
 * the keys "url" and "title"; ARouter runs it when the activity calls inject.
 */
package com.bradabex.base_library.base.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseWebViewActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        BaseWebViewActivity substitute = (BaseWebViewActivity) target;
        // Without extras, or without the key, the field keeps its current value; for example,
        // extras holding only "url" set url and leave title as "".
        substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
        substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    }
}
