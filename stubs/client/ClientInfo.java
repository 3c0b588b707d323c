// Stand-in for Google ads' client information.
package client;

public class ClientInfo {
}
