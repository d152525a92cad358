/*
 * Lets Retrofit send and receive bodies declared as String. Converters are supplied only when the
 * declared type is exactly String. For any other type the factory returns null, and Retrofit then
 * asks the next registered converter factory.
 */
package ir.welnevo.dictionarymodule.utils.type_converters;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ToStringConverterFactory extends Converter.Factory {
    /**
     * Every request body built here is labelled text/plain.
     */
    private static final MediaType MEDIA_TYPE = MediaType.parse("text/plain");

    public ToStringConverterFactory() {
    }

    public static RequestBody toRequestBody(String value) {
        return buildRequestBody(value);
    }

    private static RequestBody buildRequestBody(String value) {
        return RequestBody.create(MEDIA_TYPE, value);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Annotation[] methodAnnotations, @NotNull Retrofit retrofit) {
        // Compares the Type with equals, so a parameterized type such as List<String> gets no
        // converter.
        if (String.class.equals(type)) {
            return (Converter<String, RequestBody>) ToStringConverterFactory::toRequestBody;
        }
        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NotNull Type type, @NotNull Annotation[] annotations, @NotNull Retrofit retrofit) {
        if (String.class.equals(type)) {
            // ResponseBody.string reads the whole body into memory as one string, so very large
            // responses are held entirely in memory.
            return ResponseBody::string;
        }
        return null;
    }
}
