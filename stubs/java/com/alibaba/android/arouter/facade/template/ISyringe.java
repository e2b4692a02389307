// Stand-in for ARouter (com.alibaba.android.arouter): the <Target>$$ARouter$$Autowired classes fill a
// target's fields from its intent. Not the real library.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
