/*
 * An empty subclass of JPush's JCommonService that adds no behavior of its own.
 */
package com.renlenix.fulema.service;

import cn.jpush.android.service.JCommonService;

public class JpushService extends JCommonService {

}
