/*
 * Empty interface implemented by ProxyClientImpl and held by RpcClient.
 */
package unnamed;

public interface ProxyClient {
}
