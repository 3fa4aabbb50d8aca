/*
 * Retrofit converter factory that turns a fastjson JSONObject parameter into a JSON request body.
 */
package network

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Converter factory that writes the request parameters (a fastjson JSONObject) as a JSON body;
 * responses are left to the Gson converter added after it.
 */
class CommentDialog : Converter.Factory() {
    override fun requestBodyConverter(
        type: Type, parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>, retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Only the exact JSONObject class matches; for any other type, null makes Retrofit ask the
        // next factory. The Gson converter accepts every type, so this factory has to be added
        // before it to see JSONObject bodies.
        if (type != JSONObject::class.java) return null
        return Converter<JSONObject, RequestBody> {
            // fastjson writes the object, and the media type marks the body as UTF-8 JSON.
            JSON.toJSONString(it).toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }
}
