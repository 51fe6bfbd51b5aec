/*
 * Describes ResponseBean parameterized by the given types, letting Gson parse the response
 * envelope with typed data; a null argument array becomes an empty one.
 */
package app.comment;

import com.http.ResponseBean;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** 表示 服务器返回的响应 的数据类型 */
public class ResponseType implements ParameterizedType {
    public final Type[] typeArguments;

    public ResponseType(Type... typeArguments) {
        this.typeArguments = typeArguments == null ? new Type[]{} : typeArguments;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return typeArguments;
    }

    @Override
    public Type getRawType() {
        return ResponseBean.class;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
