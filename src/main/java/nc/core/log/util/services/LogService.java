/*
 * Declares two Spring MVC endpoints. POST /logs reads a LogFilter from the request body and
 * returns one LogList page, and GET /logs/fields returns a list of strings.
 */
package nc.core.log.util.services;

import java.util.List;

import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface LogService {

    @RequestMapping(value = "/logs", method = RequestMethod.POST)
    LogList list(@RequestBody LogFilter filters);

    @RequestMapping(value = "/logs/fields", method = RequestMethod.GET)
    List<String> listLogFields();
}
