/*
 * Both methods return a d_2; intercept also receives one.
 */
package net;

import com.bytedance.retrofit2.client.c_2;
import com.bytedance.retrofit2.client.d_2;

public interface RequestInterceptor {

    d_2 intercept(c_2 chain, d_2 chain1);

    d_2 resolve(c_2 response);

}
