/*
 * Lets a request starter, typed by a business enum, supply its Android Context.
 */
package cn.com.dorlavo.anaf.inject;

import android.content.Context;

/**
 * 业务请求的发起者
 */
public interface FIBusinessHandle<EBusinessType extends Enum<EBusinessType>> {

	Context getContext();
}
