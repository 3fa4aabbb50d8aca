package bean

/**
 * 服务器返回数据的包装类
 */
class HttpResult<T>(var code: Int = 0, var msg: String? = null, var data: T? = null)
