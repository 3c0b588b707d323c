// Stand-in for Google's consent request parameters.
package app.consent

import com.bumptech.glide.manager.q_2

class ConsentRequestParams(val builder: q_2)
