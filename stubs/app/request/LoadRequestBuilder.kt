// Stand-in for the ad library's request builder.
package app.request

class LoadRequestBuilder
