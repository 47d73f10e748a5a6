/*
 * Carries one server call: its type code, URL, body, expected result Type and handler, plus a
 * priority used for ordering. create fills every field except priority, which stays 0 unless it is
 * set through the protected field.
 */
package cn.eltavel.helper.message;

import java.lang.reflect.Type;

@SuppressWarnings("rawtypes")
public class Request<Params, Result> implements Comparable {
    protected int type;
    protected int priority;
    protected String url;
    protected Params body;
    protected Type resultType;
    protected ResultHandler<Result> handler;

    public static <Params, Result> Request<Params, Result> create(int type, String url, Params body, Type resultType, ResultHandler<Result> handler) {
        Request<Params, Result> r = new Request<Params, Result>();
        r.setType(type);
        r.setUrl(url);
        r.setBody(body);
        r.setResultType(resultType);
        r.setHandler(handler);
        return r;
    }

    public int getType() {
        return type;
    }

    public int comparePriority(Request another) {
        // Orders by ascending priority: 3 against 5 gives -1, so the lower priority comes first in
        // a sorted collection, and equal priorities give 0.
        return (getPriority() > another.getPriority()) ? 1 : ((getPriority() < another
                .getPriority()) ? -1 : 0);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setHandler(ResultHandler<Result> handler) {
        this.handler = handler;
    }

    public void setBody(Params body) {
        this.body = body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setResultType(Type resultType) {
        this.resultType = resultType;
    }

    public String getUrl() {
        return url;
    }

    public Params getBody() {
        return body;
    }

    @Override
    public int compareTo(Object another) {
        // Comparing with anything that is not a Request throws ClassCastException.
        return comparePriority((Request) another);
    }

    public ResultHandler<Result> getHandler() {
        return handler;
    }

    public int getPriority() {
        return priority;
    }

    public Type getResultType() {
        return resultType;
    }
}
