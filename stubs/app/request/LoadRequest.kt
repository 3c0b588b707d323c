// Stand-in for the ad library's ad request.
package app.request

class LoadRequest(val builder: LoadRequestBuilder)
